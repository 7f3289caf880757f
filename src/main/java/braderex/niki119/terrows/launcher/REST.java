/*
 * Fetches a user from an HTTP API by sending the login and password as query parameters to
 * get_user. The base address comes from the system property terrows.api, with a default if it is
 * unset.
 */
package braderex.niki119.terrows.launcher;

import java.net.URI;
import java.util.UUID;

public class REST {

    public static User getUser(String login, String password){
        User user;

        try {
            URI url = URI.create(String.format("%s/api/v1/get_user?login=%s&password=%s",
                    System.getProperty("terrows.api", "http://launcher-api.example"), login, password));
            // The first response line must be a UUID and the second a token. A bad UUID or fewer
            // than two lines throws, and any failure returns null.
            String[] lines = new String(url.toURL().openStream().readAllBytes()).split("\n");
            user = new User(login, password, UUID.fromString(lines[0]), lines[1]);
        } catch (Exception e){ e.printStackTrace(); user = null; }

        return user;
    }

}
