package app.task;

import android.os.AsyncTask;

import com.google.android.gms.common.internal.t_2;

/**
 * Slot holder is assigned from outside; while it is null, finishing a task starts nothing further.
 */
public abstract class BaseAsyncTask extends AsyncTask {
    public final t_2 client;
    public ObjectWrapper holder;

    public BaseAsyncTask(t_2 client) {
        this.client = client;
    }

    // Clears the running task on the owning queue and starts the next queued one.
    public void onTaskFinished(String result) {
        ObjectWrapper holder = this.holder;
        if(holder != null) {
            // Clearing secondary first marks the queue idle; startNextTask then stores the next
            // task, or null when the queue is empty.
            holder.secondary = null;
            holder.startNextTask();
        }
    }

    @Override
    public void onPostExecute(Object o) {
        onTaskFinished((String) o);
    }
}
