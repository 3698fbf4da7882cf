/*
 * Single-method callback, onRefreshLoginStatus, with no arguments or result.
 */
package me.goldze.mvvmhabit.bus;

public interface LoginRefreshListener {

    void onRefreshLoginStatus();
}
