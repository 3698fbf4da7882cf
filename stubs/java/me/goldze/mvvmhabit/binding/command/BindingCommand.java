// Stand-in for the mvvmhabit library class me.goldze.mvvmhabit.binding.command.BindingCommand (the library
// is not served); written from this app's callers. A command bound to a view event; execute() runs its
// action.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {

    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
