/*
 * A thread whose run does nothing but call ___init.$moduleStop().
 */
package ballerina.lang___internal;

class ___init$SignalListener extends Thread {
    public ___init$SignalListener() {}

    public void run() {
        ___init.$moduleStop();
    }
}
