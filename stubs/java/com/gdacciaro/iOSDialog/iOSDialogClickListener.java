/*
 * Stand-in for iOSDialog (com.gdacciaro.iOSDialog), which is not served here: the listener of a
 * dialog button. This project's own code, written from its callers.
 */
package com.gdacciaro.iOSDialog;

public interface iOSDialogClickListener {
    void onClick(iOSDialog dialog);
}
