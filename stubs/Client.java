// Stand-in for the Terrows game client, which can't be had here: prints the arguments it got
// and the JVM's maximum memory in MiB, then exits.
package stubs;

public class Client {

    public static void main(String[] args){
        System.out.println("Terrows client: " + String.join(" ", args)
                + "; max memory " + Runtime.getRuntime().maxMemory() / (1024 * 1024) + " MiB");
    }

}
