package unnamed;

import java.util.ArrayList;

/**
 * The media a reader page asked to open: the gallery's items and the index of the one shown first.
 */
public final class MediaGallery {
    public final int index;
    public final ArrayList items;

    public MediaGallery(int index, ArrayList items) {
        this.index = index;
        this.items = items;
    }
}
