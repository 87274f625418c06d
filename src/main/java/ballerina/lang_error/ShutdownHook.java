package ballerina.lang_error;

/**
 * Runs the module stop functions on JVM shutdown.
 */
class ShutdownHook extends Thread {

    public ShutdownHook() {}

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
