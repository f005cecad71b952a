/*
 * Declares one method that receives a MyActivityFragment to inject into.
 */
package app.fragment;

public interface MyActivityCallback {
    void inject(MyActivityFragment fragment);
}
