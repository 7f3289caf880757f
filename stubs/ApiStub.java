// Stand-in for the Terrows launcher API server, which can't be had here.
// Serves /api/v1/get_user?login=...&password=... on localhost: the account's UUID and a new random token,
// a line each, or 403. Start: java stubs/ApiStub.java <port> <accounts file>, each line "login password uuid".
package stubs;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import com.sun.net.httpserver.HttpServer;

public class ApiStub {

    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/api/v1/get_user", exchange -> {
            byte[] answer = new byte[0];
            for (String line : Files.readAllLines(Path.of(args[1]))){
                String[] account = line.split(" ");
                if (("login=" + account[0] + "&password=" + account[1]).equals(exchange.getRequestURI().getQuery())){
                    answer = (account[2] + "\n" + UUID.randomUUID() + "\n").getBytes();
                }
            }
            exchange.sendResponseHeaders(answer.length > 0 ? 200 : 403, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
    }

}
