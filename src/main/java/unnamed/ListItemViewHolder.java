/*
 * Looks up a list row's two text views, two icon views and an edit-query icon once from the row's
 * root view, so callers can reuse the references without searching again. The first four use the
 * platform's standard android.R ids; the last uses the app's own resource id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aistudio.medmcq.app.R;

public final class ListItemViewHolder {
    public final TextView primaryTextView;
    public final TextView secondaryTextView;
    public final ImageView primaryIconView;
    public final ImageView secondaryIconView;
    public final ImageView editQueryIcon;

    public ListItemViewHolder(View rootView) {
        this.primaryTextView = (TextView) rootView.findViewById(android.R.id.text1);
        this.secondaryTextView = (TextView) rootView.findViewById(android.R.id.text2);
        this.primaryIconView = (ImageView) rootView.findViewById(android.R.id.icon1);
        this.secondaryIconView = (ImageView) rootView.findViewById(android.R.id.icon2);
        this.editQueryIcon = (ImageView) rootView.findViewById(R.id.edit_query);
    }
}
