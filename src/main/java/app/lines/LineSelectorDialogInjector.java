/*
 * Component interface that BaseHiltDialogFragment casts its component to before injecting a
 * LineSelectorDialogFragment.
 */
package app.lines;

public interface LineSelectorDialogInjector{
    void injectLineSelectorDialog(LineSelectorDialogFragment fragment);
}
