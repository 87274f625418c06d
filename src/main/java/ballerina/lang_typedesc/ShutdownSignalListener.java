/*
 * Shutdown-hook thread, registered by ___init.main, that runs ___init.$moduleStop when the JVM
 * shuts down.
 */
package ballerina.lang_typedesc;

class ShutdownSignalListener extends Thread {

    public ShutdownSignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
