package com.quaveza;

import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;

import java.util.concurrent.Callable;

/** Runs a load on Lottie's executor and hands its result to listeners (Lottie's LottieTask). */
public class ResultTask<T> extends LottieTask<T> {
    public ResultTask(final Callable<FetchResult<T>> load) {
        super(new Callable<LottieResult<T>>() {
            @Override
            public LottieResult<T> call() throws Exception {
                // A failure the load reports inside its result is passed on as Lottie's exception
                // result, not as a value.
                FetchResult<T> result = load.call();
                // The exception wins, so a result carrying both gets no value.
                return result.getException() != null ? new LottieResult<T>(result.getException())
                        : new LottieResult<T>(result.getValue());
            }
        });
    }
}
