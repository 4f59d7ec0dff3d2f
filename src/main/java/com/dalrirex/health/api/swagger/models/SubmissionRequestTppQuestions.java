/*
 * Carries one answer inside a submission request: a question type code, a yes/no response and a
 * date kept as text, each bound to its JSON key by a Gson SerializedName annotation. Callers fill
 * it through the void setters or through the same-named methods that return this for chaining, and
 * read it back through getters. equals, hashCode and toString all walk the same three fields in
 * the same order, so objects that compare equal also hash alike.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class SubmissionRequestTppQuestions implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("tppQuestionType")
    private Integer tppQuestionType = null;

    @SerializedName("tppQuestionResponse")
    private Boolean tppQuestionResponse = null;

    /**
     * Stored as plain text, so no parsing or format check happens here, and two dates written
     * differently compare unequal.
     */
    @SerializedName("tppQuestionDate")
    private String tppQuestionDate = null;

    /**
     * Gives "null" for an unset value, otherwise its text with each line break followed by four
     * spaces, so "a\nb" becomes "a\n    b" and stays indented under its label in toString.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares with getClass rather than instanceof, a subclass instance never
        // equals an instance of this class, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SubmissionRequestTppQuestions submissionRequestTppQuestions = (SubmissionRequestTppQuestions) o;
        return Objects.equals(this.tppQuestionType, submissionRequestTppQuestions.tppQuestionType) && Objects.equals(this.tppQuestionResponse, submissionRequestTppQuestions.tppQuestionResponse) && Objects.equals(this.tppQuestionDate, submissionRequestTppQuestions.tppQuestionDate);
    }

    public String getTppQuestionDate() {
        return this.tppQuestionDate;
    }

    public Integer getTppQuestionType() {
        return this.tppQuestionType;
    }

    /**
     * Objects.hash starts at 1 and, for each field, multiplies by 31 and adds that field's hash,
     * with null adding 0; with all three fields unset the result is 29791.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.tppQuestionType, this.tppQuestionResponse, this.tppQuestionDate);
    }

    public Boolean isTppQuestionResponse() {
        return this.tppQuestionResponse;
    }

    public void setTppQuestionDate(String tppQuestionDate) {
        this.tppQuestionDate = tppQuestionDate;
    }

    public void setTppQuestionResponse(Boolean tppQuestionResponse) {
        this.tppQuestionResponse = tppQuestionResponse;
    }

    public void setTppQuestionType(Integer tppQuestionType) {
        this.tppQuestionType = tppQuestionType;
    }

    @Override
    public String toString() {
        return StringFormatter.buildString(new StringBuilder("class SubmissionRequestTppQuestions {\n    tppQuestionType: ")
                .append(toIndentedString(this.tppQuestionType)).append("\n    tppQuestionResponse: ")
                .append(toIndentedString(this.tppQuestionResponse)).append("\n    tppQuestionDate: "),
                toIndentedString(this.tppQuestionDate), "\n}");
    }

    public SubmissionRequestTppQuestions tppQuestionDate(String tppQuestionDate) {
        this.tppQuestionDate = tppQuestionDate;
        return this;
    }

    public SubmissionRequestTppQuestions tppQuestionResponse(Boolean tppQuestionResponse) {
        this.tppQuestionResponse = tppQuestionResponse;
        return this;
    }

    public SubmissionRequestTppQuestions tppQuestionType(Integer tppQuestionType) {
        this.tppQuestionType = tppQuestionType;
        return this;
    }
}
