/*
 * Represents polynomials over GenericGF as immutable coefficient arrays and supplies their
 * arithmetic. Every operation builds its result through the constructor, which strips leading
 * zeros, so getDegree, isZero and getCoefficient can rely on index 0 holding the leading term.
 * Zero operands short-circuit to the field's shared zero polynomial or return the other operand
 * unchanged.
 */
package app.ecc;

/**
 * Polynomial over {@link GenericGF}; coefficients are held highest degree first, without leading
 * zeros (except for the zero polynomial itself).
 */
final class GenericGFPoly {

    private final GenericGF field;
    private final int[] coefficients;

    GenericGFPoly(GenericGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int firstNonZero = 0;
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        // An array without leading zeros is kept as is, so callers must not change it afterwards.
        // An all-zero array such as {0, 0, 0} is cut to {0}, because the loop stops at the last
        // element.
        this.coefficients = firstNonZero == 0 ? coefficients
            : java.util.Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }

    int getDegree() {
        return coefficients.length - 1;
    }

    boolean isZero() {
        return coefficients[0] == 0;
    }

    /**
     * @return coefficient of x^degree
     */
    int getCoefficient(int degree) {
        // A degree above getDegree gives a negative index and throws
        // ArrayIndexOutOfBoundsException.
        return coefficients[coefficients.length - 1 - degree];
    }

    /**
     * Horner's rule at a.
     */
    int evaluateAt(int a) {
        int result = 0;
        for (int coefficient : coefficients) {
            // Example: x^2 + 3, held as {1, 0, 3}, evaluated at 2 steps 0 to 1, then 2, then 4 ^ 3
            // = 7.
            result = GenericGF.addOrSubtract(field.multiply(a, result), coefficient);
        }
        return result;
    }

    GenericGFPoly add(GenericGFPoly other) {
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            smaller = other.coefficients;
            larger = coefficients;
        }
        int[] sum = larger.clone();
        // The arrays are right-aligned because the constant term is last: {1, 2, 3} + {5, 6} gives
        // {1, 7, 5}. Cancelled leading terms, as in {1, 2} + {1, 3}, are trimmed to {1} by the
        // constructor.
        int lengthDiff = larger.length - smaller.length;
        for (int i = lengthDiff; i < larger.length; i++) {
            sum[i] = GenericGF.addOrSubtract(smaller[i - lengthDiff], larger[i]);
        }
        return new GenericGFPoly(field, sum);
    }

    /**
     * Subtraction is addition in GF(2^n).
     */
    GenericGFPoly subtract(GenericGFPoly other) {
        return add(other);
    }

    GenericGFPoly multiply(GenericGFPoly other) {
        if (isZero() || other.isZero()) {
            return field.getZero();
        }
        int[] product = new int[coefficients.length + other.coefficients.length - 1];
        for (int i = 0; i < coefficients.length; i++) {
            for (int j = 0; j < other.coefficients.length; j++) {
                // Schoolbook convolution: term i times term j lands at index i + j and is
                // accumulated with XOR.
                product[i + j] = GenericGF.addOrSubtract(product[i + j], field.multiply(coefficients[i], other.coefficients[j]));
            }
        }
        return new GenericGFPoly(field, product);
    }

    GenericGFPoly multiplyByScalar(int scalar) {
        if (scalar == 0) {
            return field.getZero();
        }
        int[] product = new int[coefficients.length];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }
        return new GenericGFPoly(field, product);
    }

    GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
        if (coefficient == 0) {
            return field.getZero();
        }
        // The extra slots at the end are the new low-order zero terms, which shift every term up
        // by degree.
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new GenericGFPoly(field, product);
    }

    /**
     * The constructor already drops leading zero terms, so the polynomial is in normal form.
     */
    GenericGFPoly normalize() {
        return this;
    }
}
