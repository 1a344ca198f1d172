package com.melbebex.www.jcprintersdk.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Part of the JC printer SDK that the tree lacked; written from its caller (MsgHandler): the acknowledgements of
 * printers that took the Wi-Fi profile (ConfigureWiFiUtil). An ack is a frame 57 46 B1 length name check AA AA
 * (the Wi-Fi form of SET_PRINTER_WIFI_NAME_AND_PASSWORD_SUCCESS's command) sent from the printer's new address.
 */
public class SCCtlOps {
    /** Set when the last ack came from a printer not seen before in this configuration. */
    public static volatile boolean DiscoveredNew = false;
    static final List<HashMap<String, Object>> connectedStations = new ArrayList<>();

    /** The ack's bytes followed by the sender's address (as ConfigureWiFiUtil hands them on). */
    public static void handle_discover_ack(byte[] ack) {
        DiscoveredNew = false;
        if (ack == null || ack.length < 7 || ack[2] != (byte) 0xB1 || 4 + (ack[3] & 0xFF) + 3 > ack.length) {
            return;
        }
        int nameLength = ack[3] & 0xFF;
        String name = new String(ack, 4, nameLength, StandardCharsets.UTF_8);
        String ip = new String(ack, 4 + nameLength + 3, ack.length - 4 - nameLength - 3, StandardCharsets.UTF_8);
        synchronized (connectedStations) {
            for (HashMap<String, Object> station : connectedStations) {
                if (name.equals(station.get("name"))) {
                    return;
                }
            }
            HashMap<String, Object> station = new HashMap<>();
            station.put("name", name);
            station.put("ip", ip);
            connectedStations.add(station);
            DiscoveredNew = true;
        }
    }

    static void reset() {
        synchronized (connectedStations) {
            connectedStations.clear();
        }
        DiscoveredNew = false;
    }
}
