package unnamed;

import android.content.Context;

import com.example.domain.model.content.ContentImage;
import com.example.domain.model.content.ImageContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.PackageConfig.InstalledPackage;

/**
 * Resolves the asset references written in source question HTML (img src, media src, gallery
 * href) to local files of a source package.
 *
 * The plain resolver reads source_fidelity/source_asset_lookup.json under the package root, which
 * maps each source reference to a target path relative to the root (for example
 * "source_assets/ab12.png"; a bare "ab12.png" is also looked for in source_assets). A target that
 * is not present as a file under the root is taken from
 * the encrypted resolver, if there is one: that resolver decrypts the entry of the same path from
 * the installed content.qbpkg into its own cache directory on first use.
 */
public final class AssetResolver {
    private static final String[] IMAGE_EXTENSIONS = {"png", "jpg", "jpeg", "gif", "webp", "bmp", "svg"};
    private static final String[] SOURCE_KEYS = {"source_reference", "source", "src", "href", "url", "reference", "key"};
    private static final String[] TARGET_KEYS = {"target", "target_path", "local_path", "path", "file", "asset"};

    /** Package root for the plain resolver, decryption cache directory for the encrypted one. */
    public final File baseDir;
    /** The encrypted resolver the plain one falls back to, or null. */
    public final AssetResolver inner;
    /** Normalized source reference -> target path relative to the package root. */
    private final Map<String, String> targets;
    /** Lowercased file name -> target path, for names that map to one target only. */
    private final Map<String, String> targetsByFileName;
    private final List<String> missing;
    private final EncryptedPackageReader reader;

    /** Encrypted resolver: reads assets from the installed package file with the stored release key. */
    public AssetResolver(Context context, InstalledPackage request, KeyProvider keyProvider) {
        String releaseId = request.getReleaseId();
        if (releaseId == null) throw new IllegalArgumentException("QBPKG_RELEASE_ID_MISSING");
        byte[] key = keyProvider.readKey(request.getQbankId(), releaseId);
        if (key == null) throw new IllegalStateException("QBPKG_KEY_MISSING");
        File packageFile = new File(request.getSourcePackagePath());
        if (!packageFile.isFile()) throw new IllegalStateException("QBPKG_SOURCE_PACKAGE_MISSING");
        this.reader = new QbPackageReader(context).readPackage(packageFile, key, "qbank");
        // One cache directory per package and release, named by hashes so the raw ids never
        // appear in file names.
        File cacheDir = new File(context.getCacheDir(), "source_assets/" + KeyProvider.hashName(request.getQbankId()) + "_" + KeyProvider.hashName(releaseId));
        cacheDir.mkdirs();
        this.baseDir = cacheDir;
        this.inner = null;
        this.targets = Collections.emptyMap();
        this.targetsByFileName = Collections.emptyMap();
        this.missing = Collections.emptyList();
    }

    /** Plain resolver over the package root, falling back to encrypted for targets not on disk. */
    public AssetResolver(File root, AssetResolver encrypted) throws Exception {
        this.baseDir = root;
        this.inner = encrypted;
        this.reader = null;
        LinkedHashMap<String, String> byReference = new LinkedHashMap<String, String>();
        File lookup = new File(root, "source_fidelity/source_asset_lookup.json");
        if (lookup.isFile()) {
            readLookup(new JSONObject(FileUtils.readText(lookup)), byReference);
        }
        this.targets = byReference;
        HashMap<String, String> byName = new HashMap<String, String>();
        LinkedHashSet<String> ambiguous = new LinkedHashSet<String>();
        for (String target : byReference.values()) {
            String name = fileName(target);
            String previous = byName.put(name, target);
            if (previous != null && !previous.equals(target)) ambiguous.add(name);
        }
        for (String name : ambiguous) byName.remove(name);
        this.targetsByFileName = byName;
        ArrayList<String> absent = new ArrayList<String>();
        for (String target : new LinkedHashSet<String>(byReference.values())) {
            if (!isAvailable(target)) absent.add(target);
        }
        this.missing = Collections.unmodifiableList(absent);
    }

    /** Targets named by the lookup map that are neither on disk nor in the encrypted package. */
    public final List<String> missingTargets() {
        return missing;
    }

    /** The local file for a source reference, or null when the reference is not known or not available. */
    public final File resolveFile(String reference) {
        if (reference == null) return null;
        String target = targetOf(reference);
        if (target == null) return null;
        for (String path : candidates(target)) {
            File file = localFile(path);
            if (file != null) return file;
        }
        if (inner == null) return null;
        for (String path : candidates(target)) {
            File file = inner.extract(path);
            if (file != null) return file;
        }
        return null;
    }

    /**
     * A target is read relative to the package root; one that does not name the source_assets
     * folder is also looked for inside it.
     */
    private static String[] candidates(String target) {
        return target.startsWith("source_assets/") ? new String[]{target} : new String[]{target, "source_assets/" + target};
    }

    private boolean isAvailable(String target) {
        for (String path : candidates(target)) {
            if (localFile(path) != null || (inner != null && inner.hasEntry(path))) return true;
        }
        return false;
    }

    /**
     * Resolves a reference to an image of the given context; null when the reference does not
     * resolve or the file is not an image. In mask, 4 defaults order to 0 and 8 defaults caption to
     * null.
     */
    public static ContentImage resolveImage(AssetResolver resolver, String reference, ImageContext context, int order, int mask) {
        return resolver.resolveImage(reference, context, (mask & 4) != 0 ? 0 : order, null);
    }

    public static ContentImage resolve$default(AssetResolver resolver, String reference, ImageContext context, int order, int mask) {
        return resolveImage(resolver, reference, context, order, mask);
    }

    public final ContentImage resolveImage(String reference, ImageContext context, int order, String caption) {
        File file = resolveFile(reference);
        if (file == null || !isImage(file.getName())) return null;
        String target = targetOf(reference);
        return new ContentImage(target, file.getAbsolutePath(), reference, context, order, caption, true);
    }

    private String targetOf(String reference) {
        String key = normalize(reference);
        if (key.isEmpty()) return null;
        String target = targets.get(key);
        if (target == null) target = targetsByFileName.get(fileName(key));
        return target;
    }

    /** The target as a file under baseDir, refusing paths that escape it; null when absent. */
    private File localFile(String target) {
        try {
            File base = baseDir.getCanonicalFile();
            File file = new File(base, target).getCanonicalFile();
            if (!file.getPath().startsWith(base.getPath() + File.separator)) return null;
            return file.isFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    private boolean hasEntry(String target) {
        return reader != null && reader.entriesByName.containsKey(target);
    }

    /** Decrypts one package entry into the cache directory once and returns the cached file. */
    private synchronized File extract(String target) {
        if (!hasEntry(target)) return null;
        File cached = localFile(target);
        if (cached != null) return cached;
        File file = new File(baseDir, target);
        try {
            File base = baseDir.getCanonicalFile();
            if (!file.getCanonicalPath().startsWith(base.getPath() + File.separator)) return null;
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            // Written to a temporary file first so a failed decryption never leaves a partial asset.
            File partial = new File(file.getPath() + ".part");
            OutputStream out = new FileOutputStream(partial);
            try {
                reader.copyObjectTo(target, out);
            } finally {
                out.close();
            }
            if (!partial.renameTo(file)) {
                partial.delete();
                return null;
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Accepts either an object of reference -> target (a target being a path string or an object
     * naming it), optionally wrapped under "lookup", "assets", "entries" or "map", or an array of
     * objects that each name a reference and a target.
     */
    private static void readLookup(JSONObject root, Map<String, String> into) {
        for (String wrapper : new String[]{"lookup", "assets", "entries", "items", "map"}) {
            JSONArray array = root.optJSONArray(wrapper);
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject entry = array.optJSONObject(i);
                    if (entry == null) continue;
                    put(into, firstString(entry, SOURCE_KEYS), firstString(entry, TARGET_KEYS));
                }
                return;
            }
            JSONObject object = root.optJSONObject(wrapper);
            if (object != null) {
                root = object;
                break;
            }
        }
        Iterator<String> keys = root.keys();
        while (keys.hasNext()) {
            String reference = keys.next();
            Object value = root.opt(reference);
            String target = value instanceof String ? (String) value : value instanceof JSONObject ? firstString((JSONObject) value, TARGET_KEYS) : null;
            put(into, reference, target);
        }
    }

    private static void put(Map<String, String> into, String reference, String target) {
        if (reference == null || target == null) return;
        String path = target.trim().replace('\\', '/');
        while (path.startsWith("/") || path.startsWith("./")) path = path.substring(path.startsWith("/") ? 1 : 2);
        String key = normalize(reference);
        if (key.isEmpty() || path.isEmpty()) return;
        into.put(key, path);
    }

    private static String firstString(JSONObject object, String[] names) {
        for (String name : names) {
            if (!object.has(name) || object.isNull(name)) continue;
            String value = object.optString(name).trim();
            if (!value.isEmpty()) return value;
        }
        return null;
    }

    /** Trims, decodes the HTML entities written in attributes, unifies slashes and lowercases. */
    private static String normalize(String reference) {
        String value = reference.trim()
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&amp;", "&")
                .replace('\\', '/');
        return value.toLowerCase(Locale.ROOT);
    }

    private static String fileName(String path) {
        String name = path;
        int query = name.indexOf('?');
        if (query >= 0) name = name.substring(0, query);
        int hash = name.indexOf('#');
        if (hash >= 0) name = name.substring(0, hash);
        return name.substring(name.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        int dot = lower.lastIndexOf('.');
        if (dot < 0) return false;
        String extension = lower.substring(dot + 1);
        for (String candidate : IMAGE_EXTENSIONS) {
            if (candidate.equals(extension)) return true;
        }
        return false;
    }
}
