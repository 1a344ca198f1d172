/*
 * Provides table-driven arithmetic in a 256-element field for the polynomial code. The constructor
 * fills expTable with successive powers of 2, reduced by the primitive polynomial, and logTable
 * with their exponents. After that, multiply and inverse are lookups on exponents. FIELD_256 is
 * the shared instance, and it owns the zero and one polynomials that GenericGFPoly returns for
 * degenerate results.
 */
package app.ecc;

/**
 * GF(256) arithmetic for {@link ReedSolomonDecoder}. Syndromes are taken at α^1..α^twoS, so the
 * field is the one with generator base 1 (primitive polynomial x^8 + x^5 + x^3 + x^2 + 1).
 */
final class GenericGF {

    static final GenericGF FIELD_256 = new GenericGF(0x012D, 256);

    private final int[] expTable;
    private final int[] logTable;
    private final GenericGFPoly zero;
    private final GenericGFPoly one;
    private final int size;

    private GenericGF(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            // Example: doubling 128 gives 256, and 256 ^ 0x12D masked to 8 bits is 45, so
            // expTable[8] is 45.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // The loop stops before index 255 because expTable[255] is 1 again. Including it would
        // overwrite logTable[1] with 255.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericGFPoly(this, new int[] { 0 });
        one = new GenericGFPoly(this, new int[] { 1 });
    }

    GenericGFPoly getZero() {
        return zero;
    }

    GenericGFPoly getOne() {
        return one;
    }

    /**
     * @return the monomial coefficient * x^degree
     */
    GenericGFPoly buildMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericGFPoly(this, coefficients);
    }

    /**
     * Addition and subtraction are both XOR in GF(2^n).
     */
    static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    int exp(int a) {
        return expTable[a];
    }

    int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // The multiplicative group has 255 elements, so the inverse is α^(255 − log a). For a = 1
        // this reads expTable[255], which is 1.
        return expTable[size - logTable[a] - 1];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Sums of logs reach up to 508, so they wrap modulo 255. Example: multiply(128, 2) is
        // expTable[7 + 1] = 45.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    int getSize() {
        return size;
    }
}
