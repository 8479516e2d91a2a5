/*
 * Gives the request and response models a common Serializable supertype with no members.
 */
package vn.beltatra.erp.Retrofit_api_Helper.model;

import java.io.Serializable;

public class BaseModel implements Serializable {
}
