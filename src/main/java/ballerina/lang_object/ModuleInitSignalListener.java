package ballerina.lang_object;

/**
 * Signal listener for executing module stop method.
 */
class ModuleInitSignalListener extends Thread {

    public ModuleInitSignalListener() {
    }

    @Override
    public void run() {
        ___init.$moduleStop();
    }
}
