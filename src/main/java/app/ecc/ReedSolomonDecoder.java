package app.ecc;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * 里德所罗门码解码器
 */
public final class ReedSolomonDecoder {

    private final GenericGF field = GenericGF.FIELD_256;

    /**
     * <p>The main decoding routine.</p>
     *
     * @return the number of errors corrected
     * @throws ReedSolomonException if decoding fails for any reason
     */
    public int decode(int[] received, int twoS, int[] erasures) throws ReedSolomonException {
        // The received array holds the highest-degree coefficient first, so array index p stands
        // for power received.length - 1 - p.
        GenericGFPoly poly = new GenericGFPoly(field, received);
        int[] S = new int[twoS];
        boolean error = false;
        // Syndromes go from α^twoS down to α^1, so S[0] is the value at α^twoS. For example, with
        // twoS = 4, S = [r(α^4), r(α^3), r(α^2), r(α^1)].
        for (int i = twoS; i > 0; i--) {
            int eval = poly.evaluateAt(field.exp(i));
            S[twoS - i] = eval;
            if (eval != 0) {
                error = true;
            }
        }

        // If every syndrome is zero, the word is already valid, so received is left untouched and
        // zero corrections are reported.
        if (!error) {
            return 0;
        }

        GenericGFPoly knownErrors = field.getOne();
        if (erasures != null) {
            for (int erasure : erasures) {
                int b = field.exp(received.length - 1 - erasure);
                // Add (1 - bx) term:
                GenericGFPoly term = new GenericGFPoly(field, new int[] { field.addOrSubtract(0, b), 1 });
                knownErrors = knownErrors.multiply(term);
            }
        }

        GenericGFPoly syndrome = new GenericGFPoly(field, S);
        int numErasures = knownErrors.getDegree();
        if (numErasures > 0) {
            // Fold the known erasure locator into the syndrome, reduced mod x^twoS.
            GenericGFPoly product = syndrome.multiply(knownErrors);
            int[] forney = new int[twoS];
            for (int i = 0; i < twoS; i++) {
                forney[twoS - 1 - i] = i <= product.getDegree() ? product.getCoefficient(i) : 0;
            }
            syndrome = new GenericGFPoly(field, forney);
        }

        // Euclid on x^twoS and the syndrome polynomial stops once the remainder degree falls below
        // (twoS + erasure count) / 2. This yields the locator sigma and the evaluator omega.
        GenericGFPoly[] sigmaOmega = runEuclideanAlgorithm(field.buildMonomial(twoS, 1), syndrome,
                twoS + numErasures);
        GenericGFPoly sigma = sigmaOmega[0].multiply(knownErrors);
        GenericGFPoly omega = sigmaOmega[1];

        int[] errorLocations = findErrorLocations(sigma);
        int[] errorMagnitudes = findErrorMagnitudes(omega, sigma, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            // Each location is a power of α. Its log gives the power, which maps back to an array
            // index. A negative index means the root lies outside the received word, so decoding
            // fails.
            int position = received.length - 1 - field.log(errorLocations[i]);
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // Adding the magnitude cancels the error, because addition and subtraction are the
            // same operation in this field.
            received[position] = field.addOrSubtract(received[position], errorMagnitudes[i]);
        }
        return errorLocations.length;
    }

    /**
     * Returns {sigma, omega}, both scaled so that sigma(0) is 1.
     */
    private GenericGFPoly[] runEuclideanAlgorithm(GenericGFPoly a, GenericGFPoly b, int R) throws ReedSolomonException {
        // Assume a's degree is >= b's
        if (a.getDegree() < b.getDegree()) {
            GenericGFPoly temp = a;
            a = b;
            b = temp;
        }

        GenericGFPoly rLast = a;
        GenericGFPoly r = b;
        GenericGFPoly tLast = field.getZero();
        GenericGFPoly t = field.getOne();

        // Run Euclidean algorithm until r's degree is less than R/2
        while (r.getDegree() >= R / 2) {
            GenericGFPoly rLastLast = rLast;
            GenericGFPoly tLastLast = tLast;
            rLast = r;
            tLast = t;

            // Divide rLastLast by rLast, with quotient in q and remainder in r
            if (rLast.isZero()) {
                // Oops, Euclidean algorithm already terminated?
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            r = rLastLast;
            GenericGFPoly q = field.getZero();
            int denominatorLeadingTerm = rLast.getCoefficient(rLast.getDegree());
            int dltInverse = field.inverse(denominatorLeadingTerm);
            // This is polynomial long division of rLastLast by rLast. It leaves the quotient in q
            // and the remainder in r.
            while (r.getDegree() >= rLast.getDegree() && !r.isZero()) {
                int degreeDiff = r.getDegree() - rLast.getDegree();
                int scale = field.multiply(r.getCoefficient(r.getDegree()), dltInverse);
                q = q.add(field.buildMonomial(degreeDiff, scale));
                r = r.subtract(rLast.multiplyByMonomial(degreeDiff, scale));
            }

            // t is the running Bezout coefficient. The final t is a scalar multiple of the error
            // locator.
            t = q.multiply(tLast).subtract(tLastLast).normalize();
        }

        int sigmaTildeAtZero = t.getCoefficient(0);
        // A zero constant term cannot be scaled to 1, so the locator is unusable.
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }

        int inverse = field.inverse(sigmaTildeAtZero);
        GenericGFPoly sigma = t.multiplyByScalar(inverse);
        GenericGFPoly omega = r.multiplyByScalar(inverse);
        return new GenericGFPoly[] { sigma, omega };
    }


    /**
     * Every nonzero field element is tried as a root. Roots are reciprocals of the error
     * locations. Finding fewer roots than the locator's degree means the errors cannot be located,
     * and decoding fails.
     */
    private int[] findErrorLocations(GenericGFPoly errorLocator) throws ReedSolomonException {
        // This is a direct application of Chien's search
        int numErrors = errorLocator.getDegree();
        int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < field.getSize() && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = field.inverse(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw new ReedSolomonException("Error locator degree does not match number of roots");
        }
        return result;
    }

    private int[] findErrorMagnitudes(GenericGFPoly errorEvaluator, GenericGFPoly errorLocator, int[] errorLocations) {
        int s = errorLocations.length;
        int degree = errorLocator.getDegree();
        // The term of x^i contributes i times its coefficient at x^(i-1); in GF(2^n) that is the
        // coefficient for odd i and zero for even i. coeff1 is stored highest degree first.
        int[] coeff1 = new int[degree];
        for (int i = 1; i <= degree; i++) {
            coeff1[degree - i] = (i & 1) == 1 ? errorLocator.getCoefficient(i) : 0;
        }
        GenericGFPoly formalDerivative = new GenericGFPoly(field, coeff1);

        // The evaluation points are the reciprocals of the locations
        int[] errorMagnitudes = new int[s];
        // Each magnitude is -omega(X^-1) / sigma'(X^-1), evaluated at the reciprocal of its
        // location.
        for (int i = 0; i < s; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int numerator = field.addOrSubtract(0, errorEvaluator.evaluateAt(xiInverse));
            int denominator = field.inverse(formalDerivative.evaluateAt(xiInverse));
            errorMagnitudes[i] = field.multiply(numerator, denominator);
        }
        return errorMagnitudes;
    }
}
