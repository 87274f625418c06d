package ballerina.observe;

/**
 * Stops the module when run.
 */
class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    /**
     * Extends Thread, so run calls ___init.$moduleStop on whichever thread starts it.
     */
    @Override
    public void run() {
___init.$moduleStop();    }
}
