/*
 * Declares an empty class that has no fields, methods or behavior.
 */
package com.quatefen.qed.fragment.base.examAnalysis;

public class ExamAnalysisDetailsFragment {
}
