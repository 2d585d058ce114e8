/*
 * Marker annotation kept in class files but not readable through runtime reflection.
 */
package dev.jalrevio.ic2plus;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ConfigOnly {

}
