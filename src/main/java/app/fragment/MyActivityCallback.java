package app.fragment;

/**
 * Implemented by the fragment's component, which injects the fragment it is handed.
 */
public interface MyActivityCallback {
    void inject(MyActivityFragment fragment);
}
