// Stand-in for the mvvmhabit library interface me.goldze.mvvmhabit.binding.command.BindingAction (the
// library is not served); written from this app's callers: the no-argument action a BindingCommand runs.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
