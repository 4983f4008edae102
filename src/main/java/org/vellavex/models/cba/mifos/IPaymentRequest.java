/*
 * Contract for a payment request that supplies a reference string and renders itself as a JSON
 * string.
 */
package org.vellavex.models.cba.mifos;

public interface IPaymentRequest {
     String getReference();

    String toJsonString();
}
