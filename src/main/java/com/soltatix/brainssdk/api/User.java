/*
 * Holds one user's demographic profile: a gender code, an age range and estimated age, first and
 * last names, whether they have children, and income, education and ethnicity. Most of these
 * values come with a float confidence, while the names and estimated age have none. The two
 * constructors are the only places fields are set, since there are no setters, so an instance
 * keeps the values it was built with. The static getGenderString turns a gender code into a
 * lowercase label.
 */
package com.soltatix.brainssdk.api;

/**
 * Class to store user's personal details.
 */
public class User {


    /**
     * Gender unknown - not yet calculated or cannot determine
     */
    public static final int GENDER_UNKNOWN = 0;
    /**
     * Male gender code
     */
    public static final int GENDER_MALE = 1;
    /**
     * Female gender code
     */
    public static final int GENDER_FEMALE = 2;


    /**
     * This method returns the gender as string.
     */
    public static String getGenderString(int gender) {
        // The default label sits in the same group as GENDER_UNKNOWN, so any code other than 1 or
        // 2 (for example -1 or 3) yields "unknown". Putting default first does not change how the
        // other cases are matched.
        String genderString;
        switch (gender) {
            default:
            case GENDER_UNKNOWN:
                genderString = "unknown";
                break;

            case GENDER_MALE:
                genderString = "male";
                break;

            case GENDER_FEMALE:
                genderString = "female";
                break;
        }
        return genderString;
    }
    /**
     * Holds GENDER_UNKNOWN after the no-argument constructor. The full constructor stores whatever
     * int it receives, unchecked.
     */
    private int mGender;
    private float mGenderConfidence;
    private String mAgeRange;
    private float mAgeRangeConfidence;
    private String mEstimatedAge;
    private String mFirstName;
    private String mLastName;
    private boolean mHasChildren;
    private float mHasChildrenConfidence;
    private String mIncome;
    private float mIncomeConfidence;
    private String mEducation;
    private float mEducationConfidence;
    private String mEthnicity;
    private float mEthnicityConfidence;
    /**
     * Builds a profile with nothing known. Gender is unknown, every confidence is 0, and the age
     * range is the widest "0-120". Both names are null, age and income are the string "0", and
     * education and ethnicity are "Unknown".
     */
    public User() {
        mGender = GENDER_UNKNOWN;
        mGenderConfidence = 0.0f;
        mAgeRange = "0-120";
        mAgeRangeConfidence = 0.0f;
        mEstimatedAge = "0";
        mFirstName = null;
        mLastName = null;
        mHasChildren = false;
        mHasChildrenConfidence = 0.0f;
        mIncome = "0";
        mIncomeConfidence = 0.0f;
        mEducation = "Unknown";
        mEducationConfidence = 0.0f;
        mEthnicity = "Unknown";
        mEthnicityConfidence = 0.0f;
    }

    /**
     * Copies each argument straight into its field, with no range check on the confidences and no
     * format check on the strings. A null passed here is returned unchanged by the matching
     * getter.
     */
    public User(int gender, float genderConfidence, String ageRange, float ageRangeConfidence, String age, String firstname, String lastname, boolean hasChildren,
                float hasChildrenConfidence, String income, float incomeConfidence, String education, float educationConfidence, String ethnicity, float ethnicityConfidence) {
        mGender = gender;
        mGenderConfidence = genderConfidence;
        mAgeRange = ageRange;
        mAgeRangeConfidence = ageRangeConfidence;
        mEstimatedAge = age;
        mFirstName = firstname;
        mLastName = lastname;
        mHasChildren = hasChildren;
        mHasChildrenConfidence = hasChildrenConfidence;
        mIncome = income;
        mIncomeConfidence = incomeConfidence;
        mEducation = education;
        mEducationConfidence = educationConfidence;
        mEthnicity = ethnicity;
        mEthnicityConfidence = ethnicityConfidence;
    }

    /**
     * @return Age range in format "min number-max number" i.e.: "23-25"
     */
    public String getAgeRange() {
        return this.mAgeRange;
    }

    public float getAgeRangeConfidence() {
        return this.mAgeRangeConfidence;
    }

    public String getEducation() {
        return this.mEducation;
    }

    public float getEducationConfidence() {
        return this.mEducationConfidence;
    }

    /**
     * @return Estimated age of user as String
     */
    public String getEstimatedAge() {
        // The estimated age is kept as text, not a number. It is "0" when the no-argument
        // constructor was used.
        return this.mEstimatedAge;
    }

    public String getEthnicity() {
        return this.mEthnicity;
    }

    public float getEthnicityConfidence() {
        return this.mEthnicityConfidence;
    }

    public String getFirstName() {
        return this.mFirstName;
    }

    /**
     * @return Gender of user can be either: User.GENDER_MALE, User.GENDER_FEMALE, User.GENDER_UNKNOWN
     */
    public int getGender() {
        // Can return a value outside the three GENDER_ constants if the full constructor was given
        // one. getGenderString reports such values as "unknown".
        return this.mGender;
    }

    public float getGenderConfidence() {
        return this.mGenderConfidence;
    }

    public String getIncome() {
        return this.mIncome;
    }

    public float getIncomeConfidence() {
        return this.mIncomeConfidence;
    }

    public String getLastName() {
        return this.mLastName;
    }

    public boolean hasChildren() {
        return this.mHasChildren;
    }

    /**
     * Returns the confidence for the hasChildren flag, which is 0 after the no-argument
     * constructor.
     */
    public float hasChildrenConfidence() {
        return this.mHasChildrenConfidence;
    }
}
