/*
 * A Swing login window that stacks login, password and RAM fields above a join button in one
 * column and fills the fields from user.txt when it is built. A click passes the login and
 * password to Launcher.INSTANCE.authenticate. Only if that returns true are the three field values
 * saved back to user.txt, one per line, and Launcher.INSTANCE.launch is then called. The
 * constructor must call init before readUser, because readUser writes into text fields that init
 * creates.
 */
package braderex.niki119.terrows.launcher;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class GUI extends JFrame {

    GridBagConstraints gbc;
    GridBagLayout gbl;

    JPanel jPanelMain;

    JButton jButtonJoin;

    JLabel jLabelLogin;
    JTextField jTextFieldLogin;

    JLabel jLabelPassword;
    JTextField jTextFieldPassword;

    JLabel jLabelRAM;
    JTextField jTextFieldRAM;

    public GUI(){
        super("Terrows");

        init();

        readUser();
    }

    /**
     * Reads the first three lines of user.txt into login, password and RAM, the same order the
     * join handler writes them. If the file is missing, FileReader throws, the error is printed
     * and the fields stay empty.
     */
    private void readUser(){
        try {
            File user = new File("user.txt");
            BufferedReader bufferedReader = new BufferedReader(new FileReader(user));
            if (user.exists()) {
                jTextFieldLogin.setText(bufferedReader.readLine());
                jTextFieldPassword.setText(bufferedReader.readLine());
                jTextFieldRAM.setText(bufferedReader.readLine());
                bufferedReader.close();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(0, 0, 800, 600);

        createComponents();
    }

    private void createComponents(){
        this.gbc = new GridBagConstraints(); this.gbl = new GridBagLayout();
        this.jPanelMain = new JPanel(this.gbl);

        this.jLabelLogin = new JLabel("Логин:"); this.jTextFieldLogin = new JTextField();
        this.jLabelPassword = new JLabel("Пароль:"); this.jTextFieldPassword = new JTextField();
        this.jLabelRAM = new JLabel("ОЗУ:"); this.jTextFieldRAM = new JTextField();
        this.jButtonJoin = new JButton("Войти");

        // Every component sits in column 0 and only gridy changes, so rows 0 to 6 run from top to
        // bottom. Reusing one constraints object works because GridBagLayout copies it on each
        // add.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.fill = GridBagConstraints.BOTH;
        jPanelMain.add(jLabelLogin, gbc);
        gbc.gridy = 1;
        jPanelMain.add(jTextFieldLogin, gbc);
        gbc.gridy = 2;
        jPanelMain.add(jLabelPassword, gbc);
        gbc.gridy = 3;
        jPanelMain.add(jTextFieldPassword, gbc);
        gbc.gridy = 4;
        jPanelMain.add(jLabelRAM, gbc);
        gbc.gridy = 5;
        jPanelMain.add(jTextFieldRAM, gbc);
        gbc.gridy = 6;
        jPanelMain.add(jButtonJoin, gbc);

        this.jButtonJoin.addActionListener(new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                String login = jTextFieldLogin.getText();
                String password = jTextFieldPassword.getText();
                String RAM = jTextFieldRAM.getText();

                // The file is written only after authentication succeeds, so a failed attempt
                // keeps the values from the last success.
                if(Launcher.INSTANCE.authenticate(login, password)){
                    File user = new File("user.txt");
                    try {
                        // Read permission is removed for all users and then given back to the
                        // owner only.
                        user.createNewFile(); user.setReadable(false, false); user.setReadable(true, true);
                        FileWriter fileWriter = new FileWriter(user);
                        // Newline separators let readUser read the values back line by line, and
                        // RAM goes last with no trailing newline.
                        fileWriter.write(login + "\n");
                        fileWriter.write(password + "\n");
                        fileWriter.write(RAM);
                        fileWriter.flush();
                        fileWriter.close();
                    } catch (Exception es){
                        es.printStackTrace();
                    }
                    // Still runs if writing the file failed, because the catch only prints the
                    // error.
                    Launcher.INSTANCE.launch();
                }
            }
        });

        this.add(jPanelMain);
    }

}
