/*
 * Callback contract with two hooks: reLogin, which may throw ClassNotFoundException, and
 * cancelDialog.
 */
package me.goldze.mvvmhabit.bus;

public interface LogOutRefreshListener {

    void reLogin() throws ClassNotFoundException;


    void cancelDialog();
}
