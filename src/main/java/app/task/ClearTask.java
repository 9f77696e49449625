/*
 * Clears the client's b field on a background thread, yields a null result, then hands off through
 * BaseAsyncTask's finish hook.
 */
package app.task;

import com.google.android.gms.common.internal.t_2;

public final class ClearTask extends BaseAsyncTask {

    public ClearTask(t_2 client) {
        super(client);
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        this.client.b = null;
        return null;
    }
}
