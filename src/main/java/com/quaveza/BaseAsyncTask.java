package com.quaveza;

import android.os.AsyncTask;

/**
 * AsyncTask the screens subclass with public callbacks; adds cancel() and isFinished().
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    @Override
    public void onPreExecute() {
    }

    @Override
    public abstract Result doInBackground(Params... params);

    @Override
    public void onPostExecute(Result result) {
    }

    public void cancel() {
        // true interrupts the thread running doInBackground; onPostExecute is then not called.
        cancel(true);
    }

    public boolean isFinished() {
        // Also true for a cancelled task once onCancelled has run.
        return getStatus() == Status.FINISHED;
    }
}
