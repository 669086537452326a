package com.garmin.android.apps.phonelink.bussiness.purchases;

/**
 * Convenience Callback implementation that ignores all events.
 * 
 * @param <T>
 *            The {@link PremiumServiceManager.Callback#onComplete(Object)} type.
 */
public class EmptyPremiumServiceCallback<T> implements PremiumServiceManager.Callback<T> {
    @Override
    public void onStart() {
        // Do nothing
    }

    @Override
    public void onComplete(final T callbackType) {
        // Do nothing
    }

    @Override
    public void onError(final Throwable ex) {
        // Do nothing
    }
}
