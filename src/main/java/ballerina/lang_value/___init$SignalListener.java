/*
 * A thread whose run method calls ___init.$moduleStop and does nothing more.
 */
package ballerina.lang_value;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
