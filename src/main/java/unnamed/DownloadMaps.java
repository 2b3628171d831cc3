package unnamed;

import androidx.compose.runtime.Composer;

import java.util.LinkedHashMap;

/**
 * The catalogue's per-library download states for one account.
 */
public final class DownloadMaps {
    private DownloadMaps() {
    }

    /**
     * Collects every reference library's download state as compose state, in library order; a
     * state that belongs to another account reads as the default (not downloading, not installed).
     */
    public static LinkedHashMap rememberProgressMap(String userId, Composer composer) {
        LinkedHashMap map = new LinkedHashMap();
        for (LibraryInfo info : LibraryInfo.libraries) {
            LibraryDownloader downloader = (LibraryDownloader) LibraryDownloader.downloaders.get(info);
            LibraryDownloadState state = (LibraryDownloadState) ComposeStates.collectAsState(downloader.stateView, composer).getValue();
            map.put(info, EqualityUtil.areEqual(state.owner, userId) ? state : new LibraryDownloadState(1023, null, null, false));
        }
        return map;
    }
}
