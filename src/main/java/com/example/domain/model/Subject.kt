/*
 * Enumerates 27 fixed subject categories, each pairing its constant with a readable label in
 * displayName.
 */
package com.example.domain.model

/**
 * Constant names like OBSTETRICS_GYNECOLOGY serve name and valueOf lookups, while displayName
 * carries the spaced text, including the ampersand.
 */
enum class Subject(val displayName: String) {
    /**
     * Declaration order sets each ordinal and the order of values(), so inserting or moving a
     * constant shifts both.
     */
    ANATOMY("Anatomy"),
    BEHAVIORAL_SCIENCE("Behavioral Science"),
    BIOCHEMISTRY("Biochemistry"),
    BIOSTATISTICS("Biostatistics"),
    EMBRYOLOGY("Embryology"),
    GENETICS("Genetics"),
    HISTOLOGY("Histology"),
    IMMUNOLOGY("Immunology"),
    MICROBIOLOGY("Microbiology"),
    PATHOLOGY("Pathology"),
    PATHOPHYSIOLOGY("Pathophysiology"),
    PHARMACOLOGY("Pharmacology"),
    PHYSIOLOGY("Physiology"),
    INTERNAL_MEDICINE("Internal Medicine"),
    CARDIOLOGY("Cardiology"),
    NEUROLOGY("Neurology"),
    PEDIATRICS("Pediatrics"),
    SURGERY("Surgery"),
    INFECTIOUS_DISEASE("Infectious Disease"),
    OBSTETRICS_GYNECOLOGY("Obstetrics & Gynecology"),
    PSYCHIATRY("Psychiatry"),
    GASTROENTEROLOGY("Gastroenterology"),
    RESPIRATORY("Respiratory"),
    ENDOCRINOLOGY("Endocrinology"),
    NEPHROLOGY("Nephrology"),
    HEMATOLOGY("Hematology"),
    RHEUMATOLOGY("Rheumatology")
}
