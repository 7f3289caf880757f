/*
 * Holds a user's login, password, UUID and token, built by REST.getUser, with no setters. getUuid
 * returns the UUID as text and throws NullPointerException if the UUID passed in was null.
 */
package braderex.niki119.terrows.launcher;

import java.util.UUID;

public class User {
    private String login;
    private String password;
    private UUID uuid;
    private String token;

    public User(String login, String password, UUID uuid, String token){
        this.login = login;
        this.password = password;
        this.uuid = uuid;
        this.token = token;
    }

    public String getLogin(){
        return this.login;
    }

    public String getPassword(){
        return this.password;
    }

    public String getUuid(){
        return this.uuid.toString();
    }

    public String getToken() {
        return token;
    }
}
