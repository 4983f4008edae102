package org.vellavex.models;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.UncheckedIOException;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Base of the request models: writes the model as JSON, as its own Jackson annotations say.
 */
@SuperBuilder
@NoArgsConstructor
public abstract class Jsonable {

    /**
     * One mapper is shared by all models. It is never reconfigured after construction.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    public String toJsonString() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            // JsonProcessingException is checked, so it is wrapped to keep toJsonString free of a
            // throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
