/*
 * A shared instance keeps the window and signed-in user; launch reads that user's login, UUID and
 * token, so it needs a successful authenticate first.
 */
package braderex.niki119.terrows.launcher;

public class Launcher {

    public static final Launcher INSTANCE = new Launcher();

    GUI gui;

    User user;

    public static void main(String[] args){
        INSTANCE.gui = new GUI();
        INSTANCE.gui.setVisible(true);
    }

    public boolean authenticate(String login, String password){
        this.user = REST.getUser(login, password);
        return this.user != null;
    }

    public void launch(){
        try {
            // The RAM field text becomes the heap limit in MiB, e.g. 512 gives -Xmx512M.
            new ProcessBuilder("java", "-Xmx" + this.gui.jTextFieldRAM.getText() + "M", "-jar", "client.jar",
                    this.user.getLogin(), this.user.getUuid(), this.user.getToken()).inheritIO().start();
        } catch (Exception e){ e.printStackTrace(); }
    }

}
