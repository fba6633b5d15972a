// Stand-in for the host of the app server's files (uploads and the seed's pictures under /files/): a plain HTTP/1.1 file server on 127.0.0.1.
package stubs.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Answers GET and HEAD like a web server's static files: header names as written (downloaders
 * look up "Content-Length" and "Content-Range" by exact name, which the JDK's HTTP server can't
 * send) and a "Range: bytes=from-[to]" request answered with 206 and that part.
 */
final class FileServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final ServerSocket socket;
    private final Path files;
    private final ExecutorService executor;
    /** "http://127.0.0.1:port"; a file is served at root + "/files/" + its name. */
    final String root;

    FileServer(Path files, ExecutorService executor) throws IOException {
        this.files = files;
        this.executor = executor;
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        root = "http://127.0.0.1:" + socket.getLocalPort();
        Thread accept = new Thread(this::accept, "portal-stand-in-files");
        accept.setDaemon(true);
        accept.start();
    }

    void stop() throws IOException {
        socket.close();
    }

    private void accept() {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                executor.execute(() -> answer(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void answer(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            String[] request = line(in).split(" ");
            String range = "";
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                if (header.regionMatches(true, 0, "Range:", 0, 6)) {
                    range = header.substring(6).trim();
                }
            }
            String path = request.length > 1 ? request[1].replaceFirst("\\?.*", "") : "";
            boolean head = "HEAD".equals(request[0]);
            byte[] bytes = path.startsWith("/files/") && (head || "GET".equals(request[0]))
                    ? file(path.substring("/files/".length())) : null;
            OutputStream out = c.getOutputStream();
            if (bytes == null) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            int from = 0;
            int to = bytes.length - 1;
            Matcher part = RANGE.matcher(range);
            // A suffix range such as bytes=-500, a list of ranges, or a start at or past the end
            // of the file gets the whole file with 200 here. Common web servers instead send the
            // last bytes for a suffix range and reply 416 for a start past the end.
            boolean partial = part.matches() && Long.parseLong(part.group(1)) < bytes.length;
            if (partial) {
                from = Integer.parseInt(part.group(1));
                to = part.group(2).isEmpty() ? to : (int) Math.min(to, Long.parseLong(part.group(2)));
            }
            String type = URLConnection.guessContentTypeFromName(path);
            String reply = (partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n")
                    + "Content-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n"
                    + "Content-Length: " + (to - from + 1) + "\r\n"
                    + (partial ? "Content-Range: bytes " + from + "-" + to + "/" + bytes.length + "\r\n" : "")
                    + "Accept-Ranges: bytes\r\nConnection: close\r\n\r\n";
            out.write(reply.getBytes(StandardCharsets.ISO_8859_1));
            if (!head) {
                out.write(bytes, from, to - from + 1);
            }
            out.flush();
        } catch (IOException | RuntimeException e) {
            // the client went away or sent no request line
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.append((char) b);
            }
        }
        return line.toString();
    }

    private byte[] file(String name) throws IOException {
        Path file = name.contains("/") || name.contains("\\") || name.startsWith(".") ? null : files.resolve(name);
        if (file != null && Files.isRegularFile(file)) {
            return Files.readAllBytes(file);
        }
        return file != null && name.startsWith("seed-") && name.endsWith(".png") ? seedImage(name) : null;
    }

    /** The seed's pictures (/files/seed-*.png): plain coloured PNGs, made when first asked for. */
    private static byte[] seedImage(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.35f, 0.9f);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
