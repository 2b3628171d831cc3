package unnamed;

public abstract class AuthApis {
   public static final AssetIndex GoogleSignInApi;

   static {
      // The API name, builder and client key are created once, when the class loads.
      o35 clientKey = new o35(13);
      Checksums builder = new Checksums(6);
      GoogleSignInApi = new AssetIndex("Auth.GOOGLE_SIGN_IN_API", builder, clientKey);
   }
}
