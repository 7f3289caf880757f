package braderex.niki119.terrows.launcher;

import java.net.URI;
import java.util.UUID;

public class REST {

    public static User getUser(String login, String password){
        User user;
        String ret = "";

        user = new User(login, password, UUID.randomUUID(), "f");

        URI url = URI.create(String.format("http://launcher-api.example/api/v1/get_user?login=%s&%s", login, password));

        return user;
    }

}
