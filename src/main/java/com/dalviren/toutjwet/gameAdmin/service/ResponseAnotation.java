/*
 * Declares an interface with no members; implementing it adds no methods to a type.
 */
package com.dalviren.toutjwet.gameAdmin.service;

public interface ResponseAnotation {

}
