/*
 * Shutdown-hook thread whose run calls ___init.$moduleStop to run the module stop functions.
 */
package ballerina.lang_decimal;

class SignalListener extends Thread {

    public void run() {
        ___init.$moduleStop();
    }
}
