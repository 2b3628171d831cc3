package unnamed;

import java.io.File;

/**
 * What QuestionContentLoader reads once per source package and reuses for every question: the
 * package root, the asset resolver, the gallery index, the concatenated provider_static content,
 * whether the package sits in an AMBOSS directory, the manifest's provider profile and whether the
 * package is a step table. The lambdas that rewrite question HTML know the resolver as
 * fileResolver and assets and the index as cache and imageSource.
 */
public final class SourceContext {
    public final File root;
    public final AssetResolver resolver;
    public final AssetResolver fileResolver;
    public final AssetResolver assets;
    public final AssetIndex index;
    public final AssetIndex cache;
    public final AssetIndex imageSource;
    public final String staticContent;
    public final boolean amboss;
    public final String providerProfile;
    public final boolean stepTable;

    public SourceContext(File root, AssetResolver resolver, AssetIndex index, String staticContent, boolean amboss,
            String providerProfile, boolean stepTable) {
        this.root = root;
        this.resolver = resolver;
        this.fileResolver = resolver;
        this.assets = resolver;
        this.index = index;
        this.cache = index;
        this.imageSource = index;
        this.staticContent = staticContent;
        this.amboss = amboss;
        this.providerProfile = providerProfile;
        this.stepTable = stepTable;
    }
}
