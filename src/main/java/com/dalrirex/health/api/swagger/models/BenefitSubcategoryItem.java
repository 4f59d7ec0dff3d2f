/*
 * Holds a small record of a subcategory's name, id and benefit type, which BenefitSubcategory
 * keeps in its combined subcategory list. It follows the same pattern as that class: nullable
 * fields mapped by Gson, fluent and void setters, and equals, hashCode and toString that cover all
 * three fields.
 */
package com.dalrirex.health.api.swagger.models;

import util.StringFormatter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class BenefitSubcategoryItem implements Serializable {
   private static final long serialVersionUID = 1L;
   @SerializedName("subcategoryName")
   private String subcategoryName = null;
   @SerializedName("subcategoryId")
   private Integer subcategoryId = null;
   @SerializedName("benefitType")
   private Integer benefitType = null;

   /**
    * Turns null into "null" and puts four spaces after each newline, so the text lines up when
    * printed inside another object's output.
    */
   private String toIndentedString(Object o) {
      return o == null ? "null" : o.toString().replace("\n", "\n    ");
   }

   public BenefitSubcategoryItem benefitType(Integer benefitType) {
      this.benefitType = benefitType;
      return this;
   }

   /**
    * Matches only objects of the exact same class. Returns true when all three fields are equal
    * under Objects.equals, so two nulls count as equal.
    */
   @Override
   public boolean equals(Object o) {
      boolean b = true;
      if(this == o) {
         return b;
      } else if(o != null && this.getClass() == o.getClass()) {
         BenefitSubcategoryItem benefitSubcategoryItem = (BenefitSubcategoryItem)o;
         return !Objects.equals(this.subcategoryName, benefitSubcategoryItem.subcategoryName)
                 || !Objects.equals(this.subcategoryId, benefitSubcategoryItem.subcategoryId)
                 || !Objects.equals(this.benefitType, benefitSubcategoryItem.benefitType) ? !b : b;
      } else {
         return !b;
      }
   }

   public Integer getBenefitType() {
      return this.benefitType;
   }

   public Integer getSubcategoryId() {
      return this.subcategoryId;
   }

   public String getSubcategoryName() {
      return this.subcategoryName;
   }

   /**
    * Uses the same three fields as equals. Any change to a field changes the hash, so mutate only
    * instances that are not stored in hashed collections.
    */
   @Override
   public int hashCode() {
      return Objects.hash(this.subcategoryName, this.subcategoryId, this.benefitType);
   }

   public void setBenefitType(Integer benefitType) {
      this.benefitType = benefitType;
   }

   public void setSubcategoryId(Integer subcategoryId) {
      this.subcategoryId = subcategoryId;
   }

   public void setSubcategoryName(String subcategoryName) {
      this.subcategoryName = subcategoryName;
   }

   public BenefitSubcategoryItem subcategoryId(Integer subcategoryId) {
      this.subcategoryId = subcategoryId;
      return this;
   }

   public BenefitSubcategoryItem subcategoryName(String subcategoryName) {
      this.subcategoryName = subcategoryName;
      return this;
   }

   /**
    * The last value and the closing brace are passed separately to StringFormatter.buildString,
    * which produces the returned text.
    */
   @Override
   public String toString() {
      return StringFormatter.buildString(new StringBuilder("class BenefitSubcategoryItem {\n    subcategoryName: ").append(this.toIndentedString(this.subcategoryName)).append("\n    subcategoryId: ").append(this.toIndentedString(this.subcategoryId)).append("\n    benefitType: "), this.toIndentedString(this.benefitType), "\n}");
   }
}
