/*
 * Abstract and empty, so it adds nothing to Parameters and cannot be instantiated itself.
 */
package aead;

public abstract class ChaCha20Poly1305Parameters extends Parameters {}
