/*
 * Checks the transfer request's JSON and its bean validation. One test reads the serialized JSON
 * back as a tree and compares defaults, ids set in the builder, and nulls. The other runs the
 * default validator over a valid and a fully invalid transfer and compares the sets of failing
 * property paths.
 */
package org.vellavex.models.cba.mifos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.Validation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;

class MifosIntraTransferRequestTest {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Puts the same id into the payment type and all four account and client id fields, so a
     * single blank value breaks every id constraint at once, while the date and remarks stay
     * unset.
     */
    private static MifosIntraTransferRequest transfer(double amount, String id) {
        return MifosIntraTransferRequest.builder().transferAmount(amount).paymentTypeId(id)
                .fromAccountId(id).toAccountId(id).fromClientId(id).toClientId(id).build();
    }

    @Test
    void transferJsonHasDefaultsGivenIdsAndNulls() throws Exception {
        IPaymentRequest transfer = transfer(100, "7");

        JsonNode json = MAPPER.readTree(transfer.toJsonString());
        assertEquals("en", json.get("locale").asText());
        assertEquals("dd MMMM yyyy", json.get("dateFormat").asText());
        assertEquals("2", json.get("fromAccountType").asText());
        assertEquals("2", json.get("toAccountType").asText());
        assertEquals("1", json.get("fromOfficeId").asText());
        assertEquals("1", json.get("toOfficeId").asText());
        assertEquals("999999", json.get("routingCode").asText());
        assertEquals("7", json.get("fromAccountId").asText());
        assertEquals("7", json.get("toClientId").asText());
        assertEquals(100.0, json.get("transferAmount").asDouble());
        // Unset remarks is written as an explicit JSON null, unlike the deposit, which leaves
        // unset fields out.
        assertTrue(json.get("remarks").isNull());
        assertFalse(json.has("reference"));
        // The reference never appears in the JSON, and each getReference call yields a new value,
        // so two calls do not match.
        assertNotEquals(transfer.getReference(), transfer.getReference());

        // A routing code given to the builder replaces the default one.
        JsonNode routed = MAPPER.readTree(MifosIntraTransferRequest.builder()
                .routingCode("123456").build().toJsonString());
        assertEquals("123456", routed.get("routingCode").asText());
    }

    @Test
    void validationReportsEachBrokenField() {
        Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

        assertTrue(validator.validate(transfer(100, "7")).isEmpty());

        // Zero amount with a blank id, traced: the amount and all five id fields fail, giving six
        // property paths.
        Set<String> broken = validator.validate(transfer(0, " ")).stream()
                .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
        assertEquals(Set.of("transferAmount", "paymentTypeId", "fromAccountId", "toAccountId",
                "fromClientId", "toClientId"), broken);
    }
}
