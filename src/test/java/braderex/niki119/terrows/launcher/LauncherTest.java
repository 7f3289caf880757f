/*
 * Tests drive the launcher window against a local HTTP server from ApiStub, started once for the
 * class: one checks that user.txt fills the login, password and RAM fields, the other that Join
 * saves credentials and starts the client only after the server accepts them.
 */
package braderex.niki119.terrows.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static java.nio.file.attribute.PosixFilePermission.GROUP_READ;
import static java.nio.file.attribute.PosixFilePermission.OTHERS_READ;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import stubs.ApiStub;

public class LauncherTest {

    /**
     * Relative path, so user.txt lives in the working directory; each test resets it before
     * starting the launcher.
     */
    static final Path USER = Path.of("user.txt");

    @BeforeClass
    public static void startApi() throws Exception {
        ApiStub.main(new String[]{"18080", "../stubs/accounts.txt"});
        // Points terrows.api at the server just started on port 18080, before any test runs.
        System.setProperty("terrows.api", "http://localhost:18080");
    }

    @Test
    public void startFillsTheWindowFromUserTxt() throws Exception {
        Files.writeString(USER, "player\nsecret\n512");
        Launcher.main(new String[0]);
        GUI gui = Launcher.INSTANCE.gui;
        assertEquals(true, gui.isShowing());
        assertEquals("Terrows", gui.getTitle());
        assertEquals(List.of("player", "secret", "512"), List.of(gui.jTextFieldLogin.getText(),
                gui.jTextFieldPassword.getText(), gui.jTextFieldRAM.getText()));
    }

    @Test
    public void signInSavesAndLaunchesOnlyWhenTheApiAccepts() throws Exception {
        Files.deleteIfExists(USER);
        Launcher.main(new String[0]);
        GUI gui = Launcher.INSTANCE.gui;
        gui.jTextFieldLogin.setText("player");
        gui.jTextFieldPassword.setText("wrong");
        gui.jTextFieldRAM.setText("256");
        gui.jButtonJoin.doClick();
        assertEquals(false, Files.exists(USER));
        // No child process means the rejected password launched nothing.
        assertEquals(0, ProcessHandle.current().children().count());

        gui.jTextFieldPassword.setText("secret");
        gui.jButtonJoin.doClick();
        // Takes the first child process's arguments, which leave out the executable itself, so the
        // list starts at -Xmx.
        List<String> game = List.of(ProcessHandle.current().children().findFirst().get().info().arguments().get());
        User user = Launcher.INSTANCE.user;
        assertEquals("3f1c2a5e-7b4d-4e8a-9c61-0d2b5f7a8e14", user.getUuid());
        assertNotEquals(user.getUuid(), user.getToken());
        assertEquals(List.of("-Xmx256M", "-jar", "client.jar", "player", user.getUuid(), user.getToken()), game);
        assertEquals("player\nsecret\n256", Files.readString(USER));
        // removeAll returns false only when neither group nor others can read the saved file.
        assertEquals(false, Files.getPosixFilePermissions(USER).removeAll(List.of(GROUP_READ, OTHERS_READ)));
    }

}
