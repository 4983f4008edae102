/*
 * Serializes a fully built deposit and reads it back as a tree. It checks that the default locale
 * and date format appear beside the set fields, while unset or excluded fields are left out. A
 * second build overrides both defaults.
 */
package org.vellavex.models.cba.mifos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class MifosPaymentRequestTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Test
    void depositJsonHasDefaultsAndSetFieldsOnly() throws Exception {
        IPaymentRequest deposit = MifosPaymentRequest.builder()
                .transactionDate("11 December 2026").transactionAmount(250.5)
                .paymentTypeId("1").receiptNumber("RCPT-1").accountId("42").build();

        JsonNode json = MAPPER.readTree(deposit.toJsonString());
        assertEquals("en", json.get("locale").asText());
        assertEquals("dd MMMM yyyy", json.get("dateFormat").asText());
        assertEquals("11 December 2026", json.get("transactionDate").asText());
        assertEquals(250.5, json.get("transactionAmount").asDouble());
        assertEquals("1", json.get("paymentTypeId").asText());
        assertEquals("RCPT-1", json.get("receiptNumber").asText());
        // The account id was set yet is not serialized, and getReference returns the receipt
        // number even though no reference field is written.
        assertFalse(json.has("accountId"));
        assertFalse(json.has("reference"));
        assertFalse(json.has("remarks"));
        assertEquals("RCPT-1", deposit.getReference());

        // Builder values for locale and date format replace the defaults.
        JsonNode overridden = MAPPER.readTree(MifosPaymentRequest.builder()
                .locale("fr").dateFormat("yyyy-MM-dd").build().toJsonString());
        assertEquals("fr", overridden.get("locale").asText());
        assertEquals("yyyy-MM-dd", overridden.get("dateFormat").asText());
    }
}
