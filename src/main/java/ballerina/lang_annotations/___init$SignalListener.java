package ballerina.lang_annotations;

class ___init$SignalListener extends Thread {

    public ___init$SignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
