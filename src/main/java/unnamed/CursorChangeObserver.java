/*
 * A content observer with two behaviours, and the constructor used picks one through mode. Mode 0
 * refreshes a cursor adapter, and mode 1 forwards change events to a retry policy.
 */
package unnamed;

import kotlin.Unit;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

public final class CursorChangeObserver extends ContentObserver {
    public final int mode;
    public final Object target;

    public CursorChangeObserver(CursorListAdapter adapter) {
        super(new Handler());
        this.mode = 0;
        // Mode 0 posts its callbacks through a Handler created on the thread that builds the
        // observer.
        this.target = adapter;
    }

    @Override
    public boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public void onChange(boolean z) {
        switch (this.mode) {
            case 0:
                BaseCursorAdapter adapter = (CursorListAdapter) this.target;
                Cursor cursor;
                // A requery happens only when the adapter asks for auto-requery and its cursor
                // exists and is still open. The requery result becomes dataValid, so a failed
                // requery marks the data invalid.
                if (adapter.autoRequery && (cursor = adapter.cursor) != null && !cursor.isClosed()) {
                    adapter.dataValid = adapter.cursor.requery();
                    return;
                } else {
                    return;
                }
            default:
                // In mode 1 the single-argument form does nothing of its own.
                super.onChange(z);
                return;
        }
    }

    public CursorChangeObserver(RetryPolicy retryPolicy, Handler handler) {
        super(handler);
        this.mode = 1;
        this.target = retryPolicy;
    }

    @Override
    public void onChange(boolean z, Uri uri) {
        switch (this.mode) {
            case 1:
                ((RetryPolicy) this.target).notifyChange(Unit.INSTANCE);
                return;
            default:
                // In mode 0 the framework default routes this call to onChange(boolean), which
                // runs the requery.
                super.onChange(z, uri);
                return;
        }
    }
}
