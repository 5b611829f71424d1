/*
 * Stand-in for the tournament's web service (.../gold_cup/webserviceApp/calendario.php, puntos.php
 * and resultados.php), which can't be had here. It answers on 127.0.0.1, at the port of the
 * copa.oro.servidor setting, and computes every answer from a data file of the 26 matches, read
 * again at each request: one line a match, "team1,team2" and, once played, ",goals1,goals2"; the 18
 * group matches in the app's schedule order, then quarterfinals 1 to 4, semifinals 1 and 2, third
 * place and final. Teams are written as the app's standings keys (usa, panama, ...).
 */
package com.telridex.copa.oro.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ServicioWeb {

    static final String[] EQUIPOS = {"usa", "panama", "haiti", "honduras", "costarica", "elsalvador",
            "jamaica", "canada", "mexico", "guatemala", "tyt", "cuba"};
    /** Names as the schedule page spells them (FragmentPartidos.getImage). */
    static final String[] NOMBRES_CALENDARIO = {"Estados U.", "Panamá", "Haití", "Honduras", "Costa Rica",
            "El Salvador", "Jamaica", "Canadá", "México", "Guatemala", "Trinidad y T.", "Cuba"};
    /** Names as the results page spells them (FragmentResultados.getImage). */
    static final String[] NOMBRES_RESULTADOS = {"Estados U.", "Panama", "Haiti", "Honduras", "Costa Rica",
            "El Salvador", "Jamaica", "Canada", "Mexico", "Guatemala", "Trinidad y T.", "Cuba"};
    static final String[] RONDAS = {"cf1", "cf2", "cf3", "cf4", "sf1", "sf2", "ter", "final"};
    static final int GRUPOS = 18;

    private final HttpServer server;
    private final File datos;

    private ServicioWeb(File datos) throws IOException {
        this.datos = datos;
        int puerto = new URL(System.getProperty("copa.oro.servidor")).getPort();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        server.createContext("/gold_cup/webserviceApp/calendario.php", e -> responder(e, calendario()));
        server.createContext("/gold_cup/webserviceApp/puntos.php", e -> responder(e, puntos()));
        server.createContext("/gold_cup/webserviceApp/resultados.php", e -> responder(e, resultados()));
        server.start();
    }

    public static ServicioWeb iniciar(File datos) throws IOException {
        return new ServicioWeb(datos);
    }

    public void detener() {
        server.stop(0);
    }

    private static void responder(HttpExchange exchange, String json) throws IOException {
        byte[] cuerpo = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, cuerpo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(cuerpo);
        }
    }

    /** The matches of the data file, each {team1, team2} or {team1, team2, goals1, goals2}. */
    private List<String[]> partidos() throws IOException {
        List<String[]> partidos = new ArrayList<>();
        for (String linea : Files.readAllLines(datos.toPath(), StandardCharsets.UTF_8)) {
            if (!linea.trim().isEmpty()) {
                partidos.add(linea.trim().split("\\s*,\\s*"));
            }
        }
        return partidos;
    }

    private static String nombre(String equipo, String[] nombres) {
        for (int i = 0; i < EQUIPOS.length; i++) {
            if (EQUIPOS[i].equals(equipo)) {
                return nombres[i];
            }
        }
        return equipo;
    }

    private static String objeto(Map<String, Object> campos) {
        StringBuilder json = new StringBuilder("{");
        for (Map.Entry<String, Object> campo : campos.entrySet()) {
            json.append(json.length() > 1 ? "," : "").append('"').append(campo.getKey()).append("\":");
            Object valor = campo.getValue();
            json.append(valor instanceof String ? "\"" + valor + "\"" : valor);
        }
        return json.append('}').toString();
    }

    String calendario() throws IOException {
        List<String[]> partidos = partidos();
        StringBuilder lista = new StringBuilder();
        for (int i = GRUPOS; i < partidos.size(); i++) {
            Map<String, Object> partido = new LinkedHashMap<>();
            partido.put("equipo_1", nombre(partidos.get(i)[0], NOMBRES_CALENDARIO));
            partido.put("equipo_2", nombre(partidos.get(i)[1], NOMBRES_CALENDARIO));
            lista.append(lista.length() > 0 ? "," : "").append(objeto(partido));
        }
        return "{\"partidos\":[" + lista + "]}";
    }

    String puntos() throws IOException {
        // Per team: played, won, drawn, lost, goals for, goals against.
        Map<String, int[]> tabla = new LinkedHashMap<>();
        for (String equipo : EQUIPOS) {
            tabla.put(equipo, new int[6]);
        }
        List<String[]> partidos = partidos();
        for (int i = 0; i < GRUPOS && i < partidos.size(); i++) {
            String[] p = partidos.get(i);
            if (p.length == 4) {
                int g1 = Integer.parseInt(p[2]);
                int g2 = Integer.parseInt(p[3]);
                sumar(tabla.get(p[0]), g1, g2);
                sumar(tabla.get(p[1]), g2, g1);
            }
        }
        Map<String, Object> campos = new LinkedHashMap<>();
        for (Map.Entry<String, int[]> fila : tabla.entrySet()) {
            int[] t = fila.getValue();
            String e = fila.getKey();
            campos.put(e + "_puntos", 3 * t[1] + t[2]);
            campos.put(e + "_jj", t[0]);
            campos.put(e + "_jg", t[1]);
            campos.put(e + "_je", t[2]);
            campos.put(e + "_jp", t[3]);
            campos.put(e + "_gf", t[4]);
            campos.put(e + "_gc", t[5]);
        }
        return "{\"puntos\":[" + objeto(campos) + "]}";
    }

    private static void sumar(int[] t, int favor, int contra) {
        t[0]++;
        t[favor > contra ? 1 : favor == contra ? 2 : 3]++;
        t[4] += favor;
        t[5] += contra;
    }

    String resultados() throws IOException {
        List<String[]> partidos = partidos();
        Map<String, Object> campos = new LinkedHashMap<>();
        for (int i = 0; i < partidos.size(); i++) {
            String[] p = partidos.get(i);
            campos.put("res_" + (i + 1), p.length == 4 ? p[2] + "  -  " + p[3] : "-  -  -");
            if (i >= GRUPOS) {
                campos.put("eq_" + RONDAS[i - GRUPOS] + "_1", nombre(p[0], NOMBRES_RESULTADOS));
                campos.put("eq_" + RONDAS[i - GRUPOS] + "_2", nombre(p[1], NOMBRES_RESULTADOS));
            }
        }
        return "{\"resultados\":[" + objeto(campos) + "]}";
    }
}
