package ballerina.lang_table;

/**
 * Shutdown signal listener to perform graceful shutdown.
 *
 */
class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    public void run() {
        ___init.$moduleStop();
    }
}
