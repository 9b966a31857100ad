package com.renlemex.starock.api;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the Jackson mapper that writes every export file and every packet.
 */
public class DataProcesserAPI {
    public static final ObjectMapper mapper = new ObjectMapper();
}
