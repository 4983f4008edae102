/*
 * Holds a payment request whose fields are written to JSON, with null fields left out. Values come
 * from a fluent builder, a no-argument constructor or an all-argument constructor. The builder
 * collects values, and build() hands it to the protected constructor, which copies them into the
 * object. Only the builder and no-argument paths fill in a default locale and date format. The
 * account id is kept out of the JSON output, and the receipt number doubles as the request's
 * reference.
 */
package org.vellavex.models.cba.mifos;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.vellavex.models.Jsonable;

/**
 * NON_NULL drops null String fields from the JSON, but transactionAmount is a primitive double, so
 * it is always written, as 0.0 when never set. Equality compares only this class's fields, because
 * callSuper is false.
 */
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
@JsonInclude(JsonInclude.Include.NON_NULL)
public  class MifosPaymentRequest extends Jsonable implements IPaymentRequest
{
    @Setter
    private String locale;
    @Setter
    private String dateFormat;
    @Setter
    private String transactionDate;
    @Setter
    private double transactionAmount;
    @Setter
    private String paymentTypeId;
    @Setter
    private String remarks;
    @Setter
    private String transactionBrandName;
    @Setter
    private String category;
    @Setter
    private String receiptNumber;
    private @Setter String accountId;

    /**
     * This hand-written getter takes the place of the Lombok one so that JsonIgnore keeps
     * accountId out of the serialized body while code can still read it.
     */
    @JsonIgnore
    public String getAccountId() {
        return accountId;
    }

    /**
     * The reference is the receipt number, and JsonIgnore stops it from being written a second
     * time under its own key.
     */
    @JsonIgnore
    @Override public String getReference() { return receiptNumber; }

    private static String defaultLocale() {
        return "en";
    }
    private static String defaultDateFormat() {
        return "dd MMMM yyyy";
    }

    /**
     * The set flags tell "never called" apart from "called with null". builder().build() gives
     * locale "en", while builder().locale(null).build() gives a null locale that the JSON then
     * omits.
     */
    protected MifosPaymentRequest(MifosPaymentRequestBuilder<?, ?> b) {
        super(b);
        // locale and dateFormat fall back to their defaults when the builder did not set them
        if (b.localeSet) {
            locale = b.localeValue;
        } else {
            locale = defaultLocale();
        }
        if (b.dateFormatSet) {
            dateFormat = b.dateFormatValue;
        } else {
            dateFormat = defaultDateFormat();
        }
        transactionDate = b.transactionDate;
        transactionAmount = b.transactionAmount;
        paymentTypeId = b.paymentTypeId;
        remarks = b.remarks;
        transactionBrandName = b.transactionBrandName;
        category = b.category;
        receiptNumber = b.receiptNumber;
        accountId = b.accountId;
    }

    public static MifosPaymentRequestBuilder<?,?> builder() {
        return new MifosPaymentRequestBuilderImpl();
    }

    /**
     * Unlike the builder, this constructor applies no defaults, so null passed for locale or
     * dateFormat stays null.
     */
    public MifosPaymentRequest(String locale, String dateFormat, String transactionDate, double transactionAmount, String paymentTypeId, String remarks, String transactionBrandName, String category, String receiptNumber, String accountId) {
        this.locale = locale;
        this.dateFormat = dateFormat;
        this.transactionDate = transactionDate;
        this.transactionAmount = transactionAmount;
        this.paymentTypeId = paymentTypeId;
        this.remarks = remarks;
        this.transactionBrandName = transactionBrandName;
        this.category = category;
        this.receiptNumber = receiptNumber;
        this.accountId = accountId;
    }

    /**
     * Only locale and dateFormat get values here, "en" and "dd MMMM yyyy". The String fields stay
     * null and the amount stays 0.0 until the setters run.
     */
    public MifosPaymentRequest() {
        locale = defaultLocale();
        dateFormat = defaultDateFormat();
    }

    /**
     * The self-referencing type B makes each chained setter return the concrete builder type, so
     * calls defined here and in the parent builder can be mixed in any order.
     */
    public static abstract class MifosPaymentRequestBuilder<C extends MifosPaymentRequest, B extends MifosPaymentRequestBuilder<C, B>> extends org.vellavex.models.Jsonable.JsonableBuilder<C, B> {
        /**
         * Locale and date format are stored as a value plus a flag, which lets the built object
         * fall back to its default only when the setter was never called.
         */
        private boolean localeSet;
        private String localeValue;
        private boolean dateFormatSet;
        private String dateFormatValue;
        private String transactionDate;
        private double transactionAmount;
        private String paymentTypeId;
        private String remarks;
        private String transactionBrandName;
        private String category;
        private String receiptNumber;
        private String accountId;

        public B locale(final String locale) {
            this.localeValue = locale;
            this.localeSet = true;
            return this.self();
        }

        public B dateFormat(final String dateFormat) {
            this.dateFormatValue = dateFormat;
            this.dateFormatSet = true;
            return this.self();
        }

        public B transactionDate(final String transactionDate) {
            this.transactionDate = transactionDate;
            return this.self();
        }

        public B transactionAmount(final double transactionAmount) {
            this.transactionAmount = transactionAmount;
            return this.self();
        }

        public B paymentTypeId(final String paymentTypeId) {
            this.paymentTypeId = paymentTypeId;
            return this.self();
        }

        public B remarks(final String remarks) {
            this.remarks = remarks;
            return this.self();
        }

        public B transactionBrandName(final String transactionBrandName) {
            this.transactionBrandName = transactionBrandName;
            return this.self();
        }

        public B category(final String category) {
            this.category = category;
            return this.self();
        }

        public B receiptNumber(final String receiptNumber) {
            this.receiptNumber = receiptNumber;
            return this.self();
        }

        public B accountId(final String accountId) {
            this.accountId = accountId;
            return this.self();
        }

        /**
         * Subclasses return themselves here so that the chained setters can hand back B without an
         * unchecked cast.
         */
        @Override
        protected abstract B self();

        @Override
        public abstract C build();

        @Override
        public String toString() {
            // This prints the raw builder values, so an unset locale shows as null even though the
            // built object would hold "en".
            return "MifosPaymentRequest.MifosPaymentRequestBuilder(super=" + super.toString() + ", locale$value=" + this.localeValue + ", dateFormat$value=" + this.dateFormatValue + ", transactionDate=" + this.transactionDate + ", transactionAmount=" + this.transactionAmount + ", paymentTypeId=" + this.paymentTypeId + ", remarks=" + this.remarks + ", transactionBrandName=" + this.transactionBrandName + ", category=" + this.category + ", receiptNumber=" + this.receiptNumber + ", accountId=" + this.accountId + ")";
        }
    }

    /**
     * This is the concrete builder that builder() returns, and its build() passes itself to the
     * protected constructor.
     */
    private static final class MifosPaymentRequestBuilderImpl extends MifosPaymentRequestBuilder<MifosPaymentRequest, MifosPaymentRequestBuilderImpl> {
        private MifosPaymentRequestBuilderImpl() { }
        @Override
        protected MifosPaymentRequestBuilderImpl self() { return this; }
        @Override
        public MifosPaymentRequest build() { return new MifosPaymentRequest(this); }
    }
}
